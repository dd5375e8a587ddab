package com.melsato.staff.api;

/*
 * 法杖功能接口的共同父接口。
 */
public interface IAbstractStaffFunction {
}
