/*
 * Copies the bundled asset gameinfo.txt into the app's private files directory, but only when no
 * copy exists there yet. If any step throws, the partly written target is deleted so that a later
 * call copies it again.
 */
package com.dalvezo;

import android.app.Activity;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 首次运行时将 assets 中的 gameinfo.txt 复制到应用私有目录
 */

public class GameinfoManager {
	
	private static Activity mActivity;

	public GameinfoManager() {
		
	}
	
	public static void initFile(Activity activity){
		mActivity = activity;
		File file = new File(mActivity.getFilesDir(), "gameinfo.txt");
		try{
	        if (!file.exists()){  
	            Log.i("file>>>", "gameinfo 文件不存在");  
	            // The empty target is created before the asset is opened, so a failed open still
	            // leaves a file for the catch block to delete.
	            boolean fOk = file.createNewFile();
	            Log.i("文件创建", " , fOk:" + fOk);
	            InputStream inStream;
				
	            inStream = mActivity.getResources().getAssets().open("gameinfo.txt");
	            
	            FileOutputStream fs = new FileOutputStream(file);
	            
	            Log.i("长度：", "" + inStream.available());
	            
	            byte[] buffer = new byte[1024];
	            
	            int byteread = 0;  
                int bytesum = 0;  
	            try {
		            // Copies in 1024-byte chunks until read returns -1; a 2500-byte asset takes
		            // writes of 1024, 1024 and 452.
		            while((byteread = inStream.read(buffer)) != -1) {
	            	
		            	bytesum += byteread;  
	                    System.out.println(bytesum);  
	            	
		            	fs.write(buffer, 0, byteread);
		            }
	            } finally {
		            inStream.close();
		            fs.close();
	            }
	            // Returning here skips the already-exists log.
	            return;
	        } 
	        
			Log.i("file>>>", "已经存在");  
		}catch(Exception e){
			e.printStackTrace();
			Log.i("error:", "" + e.getMessage());
			// 删除复制了一半的文件，下次启动重新复制
			file.delete();
		}
	}
	
	
}
