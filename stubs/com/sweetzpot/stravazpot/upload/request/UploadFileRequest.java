// Stands in for stravazpot (com.sweetzpot.stravazpot.upload.request.UploadFileRequest): the form of one file upload.
package com.sweetzpot.stravazpot.upload.request;

import com.sweetzpot.stravazpot.upload.api.UploadAPI;
import com.sweetzpot.stravazpot.upload.model.DataType;
import com.sweetzpot.stravazpot.upload.model.UploadActivityType;
import com.sweetzpot.stravazpot.upload.model.UploadStatus;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class UploadFileRequest {
    private final File file;
    private final UploadAPI api;
    private UploadActivityType activityType;
    private String name;
    private String description;
    private Boolean isPrivate;
    private Boolean hasTrainer;
    private Boolean isCommute;
    private DataType dataType;
    private String externalID;

    public UploadFileRequest(File file, UploadAPI api) {
        this.file = file;
        this.api = api;
    }

    public UploadFileRequest withActivityType(UploadActivityType activityType) {
        this.activityType = activityType;
        return this;
    }

    public UploadFileRequest withName(String name) {
        this.name = name;
        return this;
    }

    public UploadFileRequest withDescription(String description) {
        this.description = description;
        return this;
    }

    public UploadFileRequest isPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
        return this;
    }

    public UploadFileRequest hasTrainer(boolean hasTrainer) {
        this.hasTrainer = hasTrainer;
        return this;
    }

    public UploadFileRequest isCommute(boolean isCommute) {
        this.isCommute = isCommute;
        return this;
    }

    public UploadFileRequest withDataType(DataType dataType) {
        this.dataType = dataType;
        return this;
    }

    public UploadFileRequest withExternalID(String externalID) {
        this.externalID = externalID;
        return this;
    }

    public UploadStatus execute() {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")));
        if (activityType != null) form.addFormDataPart("activity_type", activityType.toString());
        if (name != null) form.addFormDataPart("name", name);
        if (description != null) form.addFormDataPart("description", description);
        if (isPrivate != null) form.addFormDataPart("private", isPrivate ? "1" : "0");
        if (hasTrainer != null) form.addFormDataPart("trainer", hasTrainer ? "1" : "0");
        if (isCommute != null) form.addFormDataPart("commute", isCommute ? "1" : "0");
        if (dataType != null) form.addFormDataPart("data_type", dataType.toString());
        if (externalID != null) form.addFormDataPart("external_id", externalID);
        return api.call(new Request.Builder().url(UploadAPI.BASE_URL + "uploads").post(form.build()));
    }
}
