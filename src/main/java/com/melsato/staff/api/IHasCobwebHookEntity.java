package com.melsato.staff.api;

import com.melsato.staff.common.entities.CobwebHook;

/*
 * 可关联一个 CobwebHook 实体的实体接口。
 */
public interface IHasCobwebHookEntity {

    /** 获取与此实体关联的 CobwebHook 实体。 */
    CobwebHook getCobwebHook();

    /**
     * 设置与此实体关联的 CobwebHook 实体。
     *
     * @param hook 要与此实体关联的 CobwebHook 实体。 */
    void setCobwebHook(CobwebHook hook);
}
