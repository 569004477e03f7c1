/*
 * Holds the list of translated lines of a reply; the list is null when the reply had no
 * trans_result.
 */
package com.seldelix.new_baidu_plant_251223_1801.entitys;

import java.util.List;

/**
 * The "result" object of a translation reply.
 */
public class InputResult {
    private List<TransResultDTO> trans_result;

    public List<TransResultDTO> getTrans_result() {
        return trans_result;
    }
}
