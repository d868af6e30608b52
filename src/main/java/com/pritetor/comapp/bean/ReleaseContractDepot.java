/*
 * Plain holder pairing a depotName with an id, both strings, set and read through getters and
 * setters.
 */
package com.pritetor.comapp.bean;

public class ReleaseContractDepot {
    private String depotName;
    private String id;

    public String getDepotName() {
        return depotName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
