/*
 * Uploads local files to an OSS bucket using STS temporary credentials carried by an OSSInfo. A
 * client comes from getOSSClient, and each upload goes through getPutObjectRequest, which names
 * the object Upload/{companyId}/{userId}/{random name} from the current company and user at the
 * time of the call. The synchronous upload returns the object key with a leading slash, or null,
 * and the two batch methods turn those keys into FileModel lists, differing only in how they treat
 * a failed file.
 */
package com.lorranex.common.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.model.FileModel;
import com.lorranex.common.model.OSSInfo;
import com.lorranex.utils.Logger;
import com.lorranex.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OSSClientManager {
    private OSSClientManager() {
    }

    /**
     * Holder class: the single instance is created when getInstance first touches it, and JVM
     * class initialization makes that creation thread-safe without locking.
     */
    private static class OSSClientManagerFactory {
        @SuppressLint("StaticFieldLeak")
        private static final OSSClientManager instance = new OSSClientManager();
    }

    public static OSSClientManager getInstance() {
        return OSSClientManagerFactory.instance;
    }

    private static final String ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";
    /**
     * 空间名。
     */
    private static final String BUCKETNAME = "yjjcloudhz";

    /**
     * Creates a fresh client on every call, so the bean's credentials stay fixed for that client's
     * life; a null bean gives null, which the batch methods treat as "upload nothing".
     */
    public OSSClient getOSSClient(Context context, OSSInfo bean) {
        if (bean != null) {
            String AccessKeyId = bean.getAccessKeyId();
            String AccessKeySecret = bean.getAccessKeySecret();
            String SecurityToken = bean.getSecurityToken();
            OSSCredentialProvider credentialProvider;
            //使用STS临时凭证
            credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);
            return new OSSClient(context, ENDPOINT, credentialProvider);
        }
        return null;
    }

    /**
     * 异步上传文件
     */
    public void putFile2AsyncOSS(OSSClient oss, String path) {
        // Uses the same random key scheme as the synchronous path; the method returns before the
        // upload finishes.
        PutObjectRequest put = getPutObjectRequest(path);

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
            }
        });
    }

    /**
     * 同步上传
     */
    public String putFile2OSS(OSSClient oss, String path) {
        // Blocks until the upload ends; only HTTP 200 returns a key, e.g. object key
        // "Upload/7/42/x.jpg" returns "/Upload/7/42/x.jpg", while any other status or any
        // exception is logged and yields null.
        try {
            PutObjectRequest put = getPutObjectRequest(path);
            PutObjectResult putObjectResult = oss.putObject(put);
            int code = putObjectResult.getStatusCode();
            if (code == 200) {
                // The key is read back from the request because it was generated randomly inside
                // getPutObjectRequest.
                return "/" + put.getObjectKey();
            }
            Logger.log("upload file err code:" + code);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("upload file err code:" +e.getMessage());
        }
        return null;
    }

    /**
     * 多文件上传，任一文件失败则清空结果并返回
     */
    public List<FileModel> putFiles2OSS(Context context, OSSInfo info, List<String> filePaths) {
        String serverFile;
        FileModel fileModel;
        OSSClient oss = getOSSClient(context, info);
        List<FileModel> serFilePaths = new ArrayList<>();
        if (oss != null) {
            // Files upload one after another on the calling thread, all through the one client.
            for (String filePath : filePaths) {
                serverFile = putFile2OSS(oss, filePath);
                if (!TextUtils.isEmpty(serverFile)) {
                    fileModel = new FileModel(serverFile, CommonUtils.getFileName(filePath));
                    serFilePaths.add(fileModel);
                } else {
                    // All-or-nothing: with three paths where the second fails, the first model is
                    // discarded, the third is never tried, and an empty list is returned, the same
                    // result as a null info.
                    serFilePaths.clear();
                    break;
                }
            }
        }
        return serFilePaths;
    }

    /**
     * 多文件上传，失败的文件跳过
     */
    public List<FileModel> putFiles2OSSUnInterrupt(Context context, OSSInfo info, List<String> filePaths) {
        String serverFile;
        FileModel fileModel;
        OSSClient oss = getOSSClient(context, info);
        List<FileModel> serFilePaths = new ArrayList<>();
        if (oss != null) {
            // With three paths where the second fails, the list holds two models in input order,
            // and only the file names tie them back to their inputs.
            for (String filePath : filePaths) {
                serverFile = putFile2OSS(oss, filePath);
                if (!TextUtils.isEmpty(serverFile)) {
                    fileModel = new FileModel(serverFile, CommonUtils.getFileName(filePath));
                    serFilePaths.add(fileModel);
                }
            }
        }
        return serFilePaths;
    }

    private PutObjectRequest getPutObjectRequest(String path) {
        return new PutObjectRequest(BUCKETNAME, getServerFilePath(path), path);
    }

    /**
     * Upload/{companyId}/{userId}/{随机文件名}
     */
    private static String getServerFilePath(String filePath) {
        // Ids are read at each call; when no user is cached getUserId returns "", giving a path
        // like "Upload/7//name.jpg".
        return "Upload/" + AppCacheManager.getInstance().getCompanyId() + "/" + UserInfoManager.getInstance().getUserId() + "/" + getRandomFileName(filePath);
    }

    /**
     * 获取随机文件名，保留原后缀
     */
    private static String getRandomFileName(String filePath) {
        // The UUID makes the name unique; the millisecond time and the source file's extension
        // follow it, e.g. "<uuid>-<millis>.png".
        return UUID.randomUUID() + "-" + System.currentTimeMillis() + "." + CommonUtils.getFileExtension(filePath);
    }
}
