package com.melsato.staff.api;

/*
 * 有玩家头颅的法杖功能接口。
 */
public interface IPlayerHeadStaffFunction extends IAbstractStaffFunction {
}
