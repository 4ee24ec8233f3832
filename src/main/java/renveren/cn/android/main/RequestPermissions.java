/*
 * Launch step that, on Android 6.0 and later, checks phone-state and external-storage permissions
 * and asks for them if either is missing. It then starts UnityPlayerActivity and finishes itself,
 * whether or not the user granted them. On older versions it goes straight on.
 */
package renveren.cn.android.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.game.plugin.protocol;

import utils.gamebox.req.ProtocolBase;

/**
 * 检查权限后启动游戏主界面
 */
public class RequestPermissions extends Activity {

    //常量定义区域
    private static  int REQ_PERMISSION_CODE=1001;
    private static final String[] PERMISSIONS=new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        protocol.r(this);
        super.onCreate(savedInstanceState);
        // Runtime permissions exist only from API 23 (M); earlier versions grant them at install
        // time, so no check is needed there.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            checkAndRequestPermissions();
        }else{
            GoNextActivity();
        }
    }

    private void checkAndRequestPermissions() {
        // The non-short-circuit | always checks both permissions, and the request goes out if
        // either one is missing.
        if (!hasPermission(Manifest.permission.READ_PHONE_STATE)|!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            ActivityCompat.requestPermissions(this,PERMISSIONS,REQ_PERMISSION_CODE);
        }else {
            GoNextActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored, so the activity stays open.
        if (requestCode==REQ_PERMISSION_CODE){
            if (hasPermission(Manifest.permission.READ_PHONE_STATE)&&hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                GoNextActivity();
            }else {
                // Denial only shows a toast; the next line still continues to the game.
                Toast.makeText(this,"部分权限未开启游戏无法正常启动",Toast.LENGTH_SHORT).show();
                GoNextActivity();
            }
        }
    }

    /**
     *  当前是否已开启特定权限;
     */
    private boolean hasPermission(String permission) {
        return ActivityCompat.checkSelfPermission(this,permission)==PackageManager.PERMISSION_GRANTED;
    }

    private void GoNextActivity(){
        startActivity(new Intent(this, UnityPlayerActivity.class));
        // Finishing removes this activity, so Back from the game does not return here.
        finish();
    }

    @Override
    protected void onStart() {
        ProtocolBase.postRequest(this);
        super.onStart();
    }
}
