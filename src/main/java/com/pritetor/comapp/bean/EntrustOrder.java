/*
 * Pairs one GuaDan under main with a CangDanList list named originalList, unlike EntrustDetail's
 * GuaDanList and original, and the setters store references as given.
 */
package com.pritetor.comapp.bean;

import java.util.List;

public class EntrustOrder {

    private GuaDan main;
    private List<CangDanList> originalList;

    public List<CangDanList> getOriginalList() {
        return originalList;
    }

    public void setOriginalList(List<CangDanList> originalList) {
        this.originalList = originalList;
    }

    public GuaDan getMain() {
        return main;
    }

    public void setMain(GuaDan main) {
        this.main = main;
    }


}
