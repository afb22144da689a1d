/*
 * Abstract Decoder base that holds the key and charset a concrete cipher config uses. The
 * constructor overwrites the UTF-8 default with whatever charset is passed, including null.
 */
package com.briviro.youngydd.crypto.config;

import com.briviro.youngydd.codec.Decoder;

public abstract class BaseCipherConfig implements Decoder {
    private String key = null;
    private String charset = "UTF-8";

    public BaseCipherConfig(String key, String charset) {
        this.setKey(key);
        this.setCharset(charset);
    }


    public String getCharset() {
        return charset;
    }

    public void setCharset(String in) {
        this.charset = in;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String in) {
        this.key = in;
    }
}
