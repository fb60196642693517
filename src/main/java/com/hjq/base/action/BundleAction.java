/*
 * Reads typed values from whatever bundle the implementer supplies, returning null when there is
 * no bundle or the key is absent.
 */
package com.hjq.base.action;

import android.os.Bundle;

import java.io.Serializable;

/**
 * 参数意图
 */
public interface BundleAction {

    Bundle getBundle();

    default String getString(String key) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getString(key);
    }

    default Serializable getSerializable(String key) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getSerializable(key);
    }
}
