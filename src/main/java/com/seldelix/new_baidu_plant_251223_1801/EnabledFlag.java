/*
 * Exposes one public constant Boolean flag fixed at true.
 */
package com.seldelix.new_baidu_plant_251223_1801;

public final class EnabledFlag {
    public static final Boolean enabled = Boolean.TRUE;
}
