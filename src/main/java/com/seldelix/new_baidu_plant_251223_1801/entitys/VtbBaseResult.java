package com.seldelix.new_baidu_plant_251223_1801.entitys;

/** The maker's server answer whose data is a single value, such as a URL; same fields as VtbBaseRespone. */
public class VtbBaseResult extends VtbBaseRespone {
}
