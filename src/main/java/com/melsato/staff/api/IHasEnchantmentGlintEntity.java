package com.melsato.staff.api;

/*
 * 可带附魔光效的实体接口。
 */
public interface IHasEnchantmentGlintEntity {

    /**
     * 获取特效是否发亮。
     *
     * @return true 表示特效发亮，false 表示不发亮。 */
    boolean isGlint();

    /**
     * 设置特效是否发亮。
     *
     * @param glint 如果特效应该发亮，则为 true，否则为 false。 */
    void setGlint(boolean glint);
}
