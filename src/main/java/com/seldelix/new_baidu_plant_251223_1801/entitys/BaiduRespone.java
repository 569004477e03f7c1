/*
 * Holds one parsed recognition reply, shaped like the sample in its comments: a log id and a list
 * of ResultDTO entries, whose names BaikeAdapter shows.
 */
package com.seldelix.new_baidu_plant_251223_1801.entitys;

import java.util.List;

public class BaiduRespone {


    /**
     * result : [{"name":"桑寄生"}]
     * log_id : 562570060859076646
     */

    private Long log_id;
    /**
     * name : 桑寄生
     */

    private List<ResultDTO> result;

    public Long getLog_id() {
        return log_id;
    }

    public List<ResultDTO> getResult() {
        return result;
    }

    public void setLog_id(Long log_id) {
        this.log_id = log_id;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }


}
