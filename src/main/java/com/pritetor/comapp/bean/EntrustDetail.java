/*
 * Pairs one GuaDanList under main with a list of CangDanList under original, and the setters keep
 * the given references without copying.
 */
package com.pritetor.comapp.bean;

import java.util.List;

public class EntrustDetail {

    private GuaDanList main;
    private List<CangDanList> original;

    public List<CangDanList> getOriginal() {
        return original;
    }

    public void setOriginal(List<CangDanList> original) {
        this.original = original;
    }

    public GuaDanList getMain() {
        return main;
    }

    public void setMain(GuaDanList main) {
        this.main = main;
    }
}
