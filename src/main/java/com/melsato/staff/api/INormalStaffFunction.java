package com.melsato.staff.api;

/*
 * 普通法杖功能接口。
 */
public interface INormalStaffFunction extends IAbstractStaffFunction {
}
