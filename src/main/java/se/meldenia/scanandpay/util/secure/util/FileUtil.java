/*
 * Deletes a file tree recursively, and reads an Android asset fully into memory with its leading
 * and trailing space bytes stripped. The asset loader copies the stream in 4096-byte chunks, then
 * passes the bytes to private trim helpers that scan inward from each end.
 */
package se.meldenia.scanandpay.util.secure.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
	
    /**
     * Recurses depth-first so each directory is emptied before its own delete; a null listing
     * skips the children, and the delete results are ignored.
     */
    public static void deleteDirectory(File file) {
    	
        if(file.isDirectory())
        {
        	File[] children = file.listFiles();
        	if (children != null) {
        		for (File child : children) { 
                    deleteDirectory(child);
                }
        	}
        }
       
        file.delete();        
    }
    
    
    /**
     * Returns null on any IOException, such as a missing asset; otherwise it returns the trimmed
     * contents.
     */
    public static byte[] LoadDataFromAssets(final Context context, final String inFile) {
		byte[] buffer = null;
		InputStream stream = null;

		try {
			stream = context.getAssets().open(inFile);

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			int n;
			while ((n = stream.read(chunk)) != -1) {
				out.write(chunk, 0, n);
			}
			buffer = out.toByteArray();
			stream.close();
			return trim(buffer);
		} catch (IOException e) {
			return null;
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException ignored) {
				}
			}
		}
	}
    
    
    // Strips leading and trailing space characters (0x20)
    private static byte[] trim(byte[] bytes)
    {
        if(isEmpty(bytes)) 
        {
        	return new byte[0];
        }
        
        int i = trimLeft(bytes, 0);
        int j = trimRight(bytes, bytes.length - 1);
        // For " ab ", i is 1 and j is 2, giving length 2; for "  ", i is 2 and j is -1, so length
        // is -2 and an empty array is returned.
        int length = (j - i) + 1;
        
        if (length <= 0) {
        	return new byte[0];
        }
        
        byte[] result = new byte[length];        
        System.arraycopy(bytes, i, result, 0, length);
        return result;
    }
    
    /**
     * Returns the index of the first non-space byte, or bytes.length if every byte is a space.
     */
    private static int trimLeft(byte[] bytes, int i)
    {
        if (bytes == null) {
        	return i;
        }
        
        for (; i < bytes.length; i++)
        {
            byte b = bytes[i];
            
            // no trim for NUL
            if (b != 0x20) { 
            	break;
            }
        }
        
        return i;
    }

    /**
     * Returns the index of the last non-space byte, or -1 if every byte is a space.
     */
    private static int trimRight(byte[] bytes, int i)
    {
        if (bytes == null) {
        	return i;
        }
        
        for (; i >= 0; --i)
        {
        	byte b = bytes[i];
            
            // no trim for NUL
            if (b != 0x20) {
            	break;
            }
        }
        return i;
    }
    
    private static boolean isEmpty(byte[] bytes)
    {
        return bytes == null || bytes.length == 0;
    }
    
}
