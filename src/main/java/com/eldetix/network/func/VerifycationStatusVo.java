/*
 * Generic holder for a response whose payload sits in repData. There is no setter, so the field
 * can only be filled reflectively, such as by a JSON parser.
 */
package com.eldetix.network.func;

/**
 * function：验证接口返回，结果在 repData 里
 */
public class VerifycationStatusVo<T> {

    private T repData;

    public T getRepData() {
        return repData;
    }
}
