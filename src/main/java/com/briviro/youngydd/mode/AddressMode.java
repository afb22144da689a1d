package com.briviro.youngydd.mode;

/**
 * 收货地址 (本地)
 */
public class AddressMode {
}
