/*
 * Overrides only type(); everything else is inherited from LimitFragment unchanged.
 */
package com.sellevan.fenqiba.fragment;

/**
 * LimitFragment's list for the products of type "1".
 */
public class AmountFragment extends LimitFragment {

    @Override
    protected String type() {
        return "1";
    }
}
