// Stands in for stravazpot (com.sweetzpot.stravazpot.upload.api.UploadAPI): uploads activity files to Strava's
// uploads endpoint and reads back their status, over OkHttp.
package com.sweetzpot.stravazpot.upload.api;

import com.google.gson.Gson;
import com.sweetzpot.stravazpot.common.api.StravaConfig;
import com.sweetzpot.stravazpot.upload.model.UploadStatus;
import com.sweetzpot.stravazpot.upload.request.UploadFileRequest;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UploadAPI {
    public static final String BASE_URL = "https://www.strava.com/api/v3/";

    private final StravaConfig config;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public UploadAPI(StravaConfig config) {
        this.config = config;
    }

    public UploadFileRequest uploadFile(File file) {
        return new UploadFileRequest(file, this);
    }

    public CheckUploadStatusRequest checkUploadStatus(long uploadID) {
        return new CheckUploadStatusRequest(uploadID, this);
    }

    /** Sends a request with the access token and reads the reply as an upload status. */
    public UploadStatus call(Request.Builder builder) {
        Request request = builder.header("Authorization", "Bearer " + config.getToken()).build();
        try (Response response = client.newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new RuntimeException("Strava request failed: " + response.code() + " " + body);
            }
            return gson.fromJson(body, UploadStatus.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static class CheckUploadStatusRequest {
        private final long uploadID;
        private final UploadAPI api;

        CheckUploadStatusRequest(long uploadID, UploadAPI api) {
            this.uploadID = uploadID;
            this.api = api;
        }

        public UploadStatus execute() {
            return api.call(new Request.Builder().url(BASE_URL + "uploads/" + uploadID).get());
        }
    }
}
