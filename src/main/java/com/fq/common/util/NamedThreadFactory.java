/*
 * Creates threads through the JDK default factory, which sets group, normal priority and
 * non-daemon status, and then renames each thread.
 */
package com.fq.common.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(0);
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String poolName;

    public NamedThreadFactory(String poolName) {
        this.poolName = poolName;
    }

    @Override
    public Thread newThread(final Runnable r) {
        Thread thread = defaultFactory.newThread(r);
        // The prefix and poolName are joined with no separator. poolName "io" gives "com.yf.petio
        // pool thread id 0", then id 1 and so on, counted per factory instance.
        thread.setName("com.yf.pet" + poolName + " pool thread id " + threadCounter.getAndIncrement());
        return thread;
    }
}
