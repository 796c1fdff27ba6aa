/*
 * Serializable holder of page, view and params strings that fastjson writes under the same key
 * names. The setters assign the fields directly, and any field left unset stays null.
 */
package app.report.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class NavigationInfo implements Serializable {
    
    @JSONField(name = "page")
    public String page;
    
    @JSONField(name = "view")
    public String view;
    
    @JSONField(name = "params")
    public String params;
    
    public void setView(String view) {
        this.view = view;
    }
    
    public void setParams(String params) {
        this.params = params;
    }
    
    public void setPage(String page) {
        this.page = page;
    }
}
