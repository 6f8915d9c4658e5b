package com.telrofen.welcome_sdk.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.validation.TaggedCallback;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseApprove;

import okhttp3.ResponseBody;

import org.junit.Test;

/**
 * The remote data source itself cannot be loaded in this copy (its static block reads its string
 * table from the hidden, empty ciphertext), nor can IncodeWelcome's component be built (LocalModule
 * decodes a name with a hidden charset name). What it hands its replies to can run: approve's reply
 * mapper, TaggedCallback 1, reads the reply body into ResponseApprove.
 */
public class RemoteDataSourceTest {
    @Test
    public void approveReplyIsReadIntoItsBean() throws Exception {
        ResponseBody body = ResponseBody.create("{\"success\":true,\"id\":\"7\",\"token\":\"t\"}", null);

        ResponseApprove approved = (ResponseApprove) new TaggedCallback(1).apply(body);

        assertTrue(approved.getSuccess());
        assertEquals("7", approved.getId());
        assertEquals("t", approved.getToken());
    }
}
