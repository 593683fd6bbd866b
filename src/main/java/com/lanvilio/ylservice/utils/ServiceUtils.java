/*
 * Collects device hardware descriptions and a prefixed device identifier. Camera data is read on a
 * background job through the legacy android.hardware.Camera API and delivered to a ResultCallback.
 * Microphone data is read synchronously from AudioManager. In both cases each device's fields go
 * into a map, which is serialized to a JSON string and stored as the name of a CameraInfo or
 * MicInfo. pairsToJson and coordinateToMap reshape the nested microphone fields for JSON, and
 * getUUID adds a version-dependent prefix to the settings UUID.
 */
package com.lanvilio.ylservice.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MicrophoneInfo;
import android.os.Build;
import android.text.TextUtils;

import com.lanvilio.aqua.ytms.types.CameraInfo;
import com.lanvilio.aqua.ytms.types.MicInfo;
import com.lanvilio.base.thread.Job;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.ytms.VersionHelper;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import com.lanvilio.base.thread.JobExecutor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.util.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceUtils {

    public static final String TAG = "ServiceUtils";

    public static void getCameraInfos(final ResultCallback<ArrayList<CameraInfo>, String> callback) {
        JobExecutor.execute(new Job<ArrayList<CameraInfo>>("getCameraInfos") {
            @Override
            public void finish(ArrayList<CameraInfo> arrayList) {
                // A non-null list goes to onSuccess and a null one to onFailure; run itself never
                // returns null.
                if (arrayList != null) {
                    callback.onSuccess(arrayList);
                } else {
                    callback.onFailure("getCameraInfos failure");
                }
            }

            @Override
            public ArrayList<CameraInfo> run() {
                ArrayList<CameraInfo> cameraInfos = new ArrayList<>();
                try {
                    // One CameraInfo is reused: getCameraInfo overwrites its fields for each index
                    // before they are copied into a fresh map.
                    android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
                    for (int i = 0; i < android.hardware.Camera.getNumberOfCameras(); i++) {
                        android.hardware.Camera.getCameraInfo(i, cameraInfo);
                        Map<String, Object> map = new HashMap<>();
                        map.put("cameraId", i);
                        map.put("facing", cameraInfo.facing);
                        map.put("orientation", cameraInfo.orientation);
                        map.put("canDisableShutterSound", cameraInfo.canDisableShutterSound);

                        // Each camera becomes one JSON string such as
                        // {"cameraId":0,"facing":1,"orientation":90,...}, with key order following
                        // the HashMap.
                        JSONObject json = new JSONObject(map);

                        CameraInfo camera = new CameraInfo();
                        camera.setName(json.toString());
                        cameraInfos.add(camera);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return cameraInfos;
            }
        });
    }

    public static ArrayList<MicInfo> getMicInfo(){
        ArrayList<MicInfo> micInfos = new ArrayList<>();
        try {
            AudioManager am = (AudioManager)AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
            // getMicrophones exists from API 28 (P); on older releases the returned list stays
            // empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // getMicrophones declares IOException, the only exception caught below; runtime
                // exceptions reach the caller.
                List <android.media.MicrophoneInfo> micsInfo = am.getMicrophones();
                for (MicrophoneInfo microphoneInfo : micsInfo) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("portId", microphoneInfo.getId());
                    map.put("location", microphoneInfo.getLocation());
                    map.put("group", microphoneInfo.getGroup());
                    map.put("indexInTheGroup", microphoneInfo.getIndexInTheGroup());
                    map.put("maxSpl", microphoneInfo.getMaxSpl());
                    map.put("minSpl", microphoneInfo.getMinSpl());
                    map.put("sensitivity", microphoneInfo.getSensitivity());
                    map.put("type", microphoneInfo.getType());
                    map.put("directionality", microphoneInfo.getDirectionality());

                    // Address and description are added only when non-empty, and the list and
                    // coordinate fields only when non-null, so readers must treat those keys as
                    // optional.
                    if (!TextUtils.isEmpty(microphoneInfo.getAddress())) {
                        map.put("address", microphoneInfo.getAddress());
                    }
                    if (!TextUtils.isEmpty(microphoneInfo.getDescription())) {
                        map.put("description", microphoneInfo.getDescription());
                    }
                    if (microphoneInfo.getFrequencyResponse() != null) {
                        map.put("portfrequencyResponse", pairsToJson(microphoneInfo.getFrequencyResponse()));
                    }
                    if (microphoneInfo.getChannelMapping() != null) {
                        map.put("channelMapping", pairsToJson(microphoneInfo.getChannelMapping()));
                    }
                    if (microphoneInfo.getOrientation() != null) {
                        map.put("orientation", coordinateToMap(microphoneInfo.getOrientation()));
                    }
                    if (microphoneInfo.getPosition() != null) {
                        map.put("position", coordinateToMap(microphoneInfo.getPosition()));
                    }

                    JSONObject json = new JSONObject(map);

                    MicInfo micInfo = new MicInfo();
                    micInfo.setName(json.toString());
                    micInfos.add(micInfo);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return micInfos;
    }

    /**
     * Each Pair becomes a two-element array, so a list of two pairs gives [[a,b],[c,d]], in list
     * order.
     */
    private static JSONArray pairsToJson(List<? extends Pair<?, ?>> pairs) {
        JSONArray array = new JSONArray();
        for (Pair<?, ?> pair : pairs) {
            JSONArray item = new JSONArray();
            item.put(pair.first);
            item.put(pair.second);
            array.put(item);
        }
        return array;
    }

    /**
     * Copies the three float components so JSONObject nests them as {"x":..,"y":..,"z":..}.
     */
    private static Map<String, Object> coordinateToMap(MicrophoneInfo.Coordinate3F coordinate) {
        Map<String, Object> map = new HashMap<>();
        map.put("x", coordinate.x);
        map.put("y", coordinate.y);
        map.put("z", coordinate.z);
        return map;
    }

    /**
     * Example: a settings UUID "ab-cd" becomes "S-YVC-abcd" when isYmsVersion is true and
     * "S-VC-abcd" otherwise; a null or empty UUID is returned unchanged, with no prefix.
     */
    public static String getUUID() {
        String uuid = ServiceManager.getSettingsService().getUUID();
        if (!TextUtils.isEmpty(uuid)) {
            return (VersionHelper.isYmsVersion() ? "S-YVC-" : "S-VC-") + uuid.replace("-", "");
        } else {
            return uuid;
        }
    }
}
