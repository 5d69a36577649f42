/*
 * Carries the count of held upload operations as an EventBus event, which UploadQueue posts
 * whenever that count changes.
 */
package com.syrivan.skitudelibrary.apputils;

public class UploadEvents {

    public static class SendThreadPoolSize {
        int threadPoolSize;
        SendThreadPoolSize(int threadPoolSize) {
            this.threadPoolSize = threadPoolSize;
        }
        public int getThreadPoolSize() {
            return threadPoolSize;
        }
    }
}
