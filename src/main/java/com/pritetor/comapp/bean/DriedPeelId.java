/*
 * Wraps one String id as a public field with no accessors.
 */
package com.pritetor.comapp.bean;

public class DriedPeelId {
    public String id; //唯一id
}
