package com.briviro.youngydd.crypto.config;

import java.io.UnsupportedEncodingException;

/**
 * Version 1 of the cipher: each byte is XOR-ed with the key's bytes in turn, so the one transform
 * both hides and reveals (DefaultEncryptor's encode methods call decode).
 */
public class Version1Config extends BaseCipherConfig {

    public Version1Config(String key, String charset) {
        super(key, charset);
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public byte[] decodeString(String content) {
        try {
            return decodeBytes(content.getBytes(getCharset()));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public byte[] decodeBytes(byte[] bytes) {
        byte[] key;
        try {
            key = getKey().getBytes(getCharset());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            out[i] = (byte) (bytes[i] ^ key[i % key.length]);
        }
        return out;
    }
}
