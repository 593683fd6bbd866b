/*
 * Computes the MD5 of a file's full contents as a lowercase hex string by streaming the file
 * through a fixed buffer; on any failure it logs the error and returns an empty string instead of
 * throwing.
 */
package com.lanvilio.ylservice.utils;

import app.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
	
	private static final String TAG = "";

	/**
	 * 对文件全文生成MD5摘要
	 */
	public static String getMd5(String filePath) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			FileInputStream fis = new FileInputStream(new File(filePath));
			try {
				byte[] buffer = new byte[1444];

				int len;
				while ((len = fis.read(buffer)) != -1) {
					md.update(buffer, 0, len);
				}
			} finally {
				// Closing in finally releases the file even when a read throws partway through.
				fis.close();
			}
			byte[] digest = md.digest();
			StringBuilder sb = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				int v = b & 0xFF;
				// Values below 16 get a leading zero so each byte yields two digits, e.g. 10
				// becomes "0a", which keeps the result at 32 characters.
				if (v < 16) {
					sb.append("0");
				}
				sb.append(Integer.toHexString(v));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException | FileNotFoundException e) {
			Logger.error(TAG, "getMd5 " + e.getLocalizedMessage());
		} catch (IOException e) {
			Logger.error(TAG, "getMd5 " + e.getLocalizedMessage());
		}
		return "";
	}
}
