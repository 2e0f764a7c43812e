/*
 * Contract for a navigation bar: gives its layout id and inflates and attaches itself.
 */
package com.pelrilor.reader.modules.base.view.navigation;

public interface INavigation {
    int bindLayoutId();

    void createAndBind();

}
