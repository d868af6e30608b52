package com.pritetor.comapp.Activity.wallet;

/**
 * The obj of a fileUpload:upload reply (XwbankUrl.uploadImage): the id under which the bank's side
 * keeps the uploaded file, which the e-account application then names in place of the file.
 */
public class UploadContent {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
