/*
 * Builds requests for project content: uploading one image or video file, submitting text with
 * media fields, creating a project and listing entries. Every method sends user_id and token taken
 * from its arguments, so callers supply the session themselves. The methods share no state and
 * enforce no call order; each returns params for the caller to send.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import java.io.File;

import org.xutils.http.RequestParams;

public class NewProjectUrl {

    //上传图片或视频
    public static RequestParams upLoad(String file, String user_id, String token) {
        RequestParams params = new RequestParams(DefineUtil.UPLOAD_IMAGE_OR_VIDEO);
        // The path is wrapped in a File so the file itself, not the path text, is attached under
        // the key image.
        params.addBodyParameter("image", new File(file));
        params.addBodyParameter("user_id", user_id);
        params.addBodyParameter("token", token);
        return params;
    }

    //上传内容
    public static RequestParams upLoadContent(String user_id, String token, String list_id, String title, String content, String photo1, String photo2, String photo3, String photo4, String photo5, String video, String state, String time) {
        RequestParams params = new RequestParams(DefineUtil.UPLOAD_CONTENT);
        params.addBodyParameter("user_id", user_id);
        params.addBodyParameter("token", token);
        params.addBodyParameter("list_id", list_id);
        params.addBodyParameter("title", title);
        params.addBodyParameter("content", content);
        // The five photo arguments map in order to image1 through image5; each is passed as a
        // string, not a File, so no file content is attached by this request.
        params.addBodyParameter("image1", photo1);
        params.addBodyParameter("image2", photo2);
        params.addBodyParameter("image3", photo3);
        params.addBodyParameter("image4", photo4);
        params.addBodyParameter("image5", photo5);
        params.addBodyParameter("video", video);
        // The state argument is sent under the key owner.
        params.addBodyParameter("owner", state);
        params.addBodyParameter("time", time);
        return params;
    }

    //发布项目
    public static RequestParams buildProject(String user_id, String token, String post_id, String title) {
        RequestParams params = new RequestParams(DefineUtil.BUILD_PROJECT);
        params.addBodyParameter("user_id", user_id);
        params.addBodyParameter("token", token);
        params.addBodyParameter("post_id", post_id);
        params.addBodyParameter("title", title);
        return params;
    }

    //获取列表
    public static RequestParams getList(String list_id, String user_id, String token) {
        RequestParams params = new RequestParams(DefineUtil.PLAN_LIST);
        params.addBodyParameter("list_id", list_id);
        params.addBodyParameter("user_id", user_id);
        params.addBodyParameter("token", token);
        return params;
    }

}
