/*
 * Fluent builder that turns a version, a charset and a key into a concrete BaseCipherConfig. The
 * setters only record values, and build() then creates the config from them, so setters called
 * after build() change nothing until build() runs again.
 */
package com.briviro.youngydd.crypto.config;

public class CipherConfigBuilder {
    private BaseCipherConfig config = null;
    private int version = 0;
    private String charset = "UTF-8";
    private String key = null;


    public CipherConfigBuilder() {
    }

    /**
     * Only version 1 is recognized: it creates a Version1Config and checks that the config reports
     * version 1. On a fresh builder, any other version, such as the default 0, leaves config null
     * and throws.
     */
    private void validate() {
        switch (version) {
            case 1:
                config = new Version1Config(key, charset);
                if (config.getVersion() != 1) {
                    throw new IllegalArgumentException("version  is error----");
                }
                break;
            default:
                break;
        }

        if (config == null) {
            throw new IllegalArgumentException("encrypt  is null----");
        }

    }


    public BaseCipherConfig getConfig() {
        return this.config;
    }

    public CipherConfigBuilder setVersion(int in) {
        this.version = in;
        return this;

    }

    public CipherConfigBuilder setCharset(String charset) {
        this.charset = charset;
        return this;
    }


    public CipherConfigBuilder build() {
        this.validate();
        return this;
    }


    public CipherConfigBuilder setKey(String out) {
        this.key = out;
        return this;
    }
}
