package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse's CaptureStrategy (where camera shots are stored); it is not that
 * library. The camera is a device and this stand-in's picker offers no capture, so the strategy
 * is only taken.
 */
public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
