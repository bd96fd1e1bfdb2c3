/*
 * Declares one method that hands a Runnable to an implementing runner.
 */
package com.lormetor.coloringbook.task;

public interface TaskManager {
    void runTaskCallback(Runnable runnable);
}
