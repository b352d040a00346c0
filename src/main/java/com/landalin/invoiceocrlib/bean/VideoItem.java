/*
 * Extends FileItem with a stored duration and reports its type as FileItem.Type.Video; the
 * duration is kept without unit conversion or range checks.
 */
package com.landalin.invoiceocrlib.bean;

public class VideoItem extends FileItem {

	private long mDuration;

	public VideoItem(String name, String path, String thumbPath, String size, long duration) {
		super(name, path, thumbPath, size);

		mDuration = duration;
	}

	@Override
	public FileItem.Type getType() {
		return FileItem.Type.Video;
	}

	public long getDuration() {
		return mDuration;
	}

	public void setDuration(long duration) {
		mDuration = duration;
	}
}
