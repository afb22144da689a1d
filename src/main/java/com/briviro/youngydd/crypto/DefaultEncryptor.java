/*
 * Process-wide Encoder whose two methods delegate to a version 1 cipher config built once, when
 * the class loads. The static builder runs build() during class initialization, so an invalid
 * version makes initialization fail instead of the first encode call. getInstance creates the
 * single instance lazily with double-checked locking.
 */
package com.briviro.youngydd.crypto;

import com.briviro.youngydd.crypto.config.CipherConfigBuilder;
import com.briviro.youngydd.codec.Encoder;

public class DefaultEncryptor implements Encoder {
    private static Encoder instance = null;
    private static CipherConfigBuilder config = new CipherConfigBuilder().setCharset("UTF-8").setVersion(1).setKey("YOUR_ENCRYPTION_KEY")
            .build();

    protected DefaultEncryptor() {

    }

    public static Encoder getInstance() {
        if (instance == null) {
            synchronized (DefaultEncryptor.class) {
                if (instance == null) {
                    instance = new DefaultEncryptor();
                }
            }
        }
        return instance;
    }

    @Override
    public byte[] encodeString(String string) {
        if (config == null) {
            throw new IllegalArgumentException("EnConfig error config is null");
        }
        return config.getConfig().decodeString(string);

    }

    @Override
    public byte[] encodeBytes(byte[] protobufBytes) {
        if (config == null) {
            throw new IllegalArgumentException("EnConfig error config is null");
        }
        return config.getConfig().decodeBytes(protobufBytes);
    }


}
