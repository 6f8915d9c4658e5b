package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei HMS Core's task success listener (com.huawei.hmf:tasks, not served on Maven
 * Central). Only the type is used here.
 */
public interface OnSuccessListener {
}
