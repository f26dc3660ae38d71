/*
 * Holds a static ThreadPoolManager that is created when this class initializes.
 */
package com.dradanor.orunningplus.utils;

/**
 * 线程工具类
 */
public abstract class ThreadPoolHolder {
    public static final ThreadPoolManager instance = new ThreadPoolManager();

}
