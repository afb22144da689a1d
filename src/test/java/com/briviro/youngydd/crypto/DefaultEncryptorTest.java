package com.briviro.youngydd.crypto;

import com.briviro.youngydd.codec.Encoder;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class DefaultEncryptorTest {

    /** The app hides fields with encodeString and reads every answer with encodeBytes: one undoes the other. */
    @Test
    public void encodeBytesUndoesEncodeString() {
        Encoder encoder = DefaultEncryptor.getInstance();
        for (String text : new String[]{"{\"success\":true,\"message\":\"ok\"}", "示例大学 登录成功"}) {
            byte[] hidden = encoder.encodeString(text);
            assertNotEquals(text, new String(hidden, StandardCharsets.UTF_8));
            assertEquals(text, new String(encoder.encodeBytes(hidden), StandardCharsets.UTF_8));
        }
    }
}
