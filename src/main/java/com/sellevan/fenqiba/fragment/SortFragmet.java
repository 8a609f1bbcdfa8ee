/*
 * Same as AmountFragment but for type "3"; nothing else is overridden.
 */
package com.sellevan.fenqiba.fragment;

/**
 * LimitFragment's list for the products of type "3".
 */
public class SortFragmet extends LimitFragment {

    @Override
    protected String type() {
        return "3";
    }
}
