/*
 * Compresses image files synchronously on the calling thread. Builder collects file sources, and
 * get builds a Luban that shares the builder's source list; each source is then handled in order
 * and removed. For each one, Checker.SINGLE decides from mLeastCompressSize and the path whether
 * to compress; if so, Engine writes it to a target in the luban_disk_cache folder under the
 * external cache dir, or the internal one when that is missing. Otherwise the original file is
 * returned. The target is either a time-plus-random name or, with a rename listener, a path the
 * listener maps from the source. A main-looper Handler turns message codes into start, success and
 * error calls on an OnCompressListener.
 */
package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Luban implements Handler.Callback {

  /**
   * Null or empty means the cache folder is resolved on first use; after that it holds that path
   * for the rest of this instance.
   */
  private String mTargetDir;
  private OnRenameListener mRenameListener;
  private List<InputStreamProvider> mStreamProviders;
  private OnCompressListener mCompressListener;
  private Handler mHandler;
  /**
   * Passed to Checker with each path; the builder defaults it to 100.
   */
  private int mLeastCompressSize;
  private CompressionPredicate mCompressionPredicate;
  /**
   * Handed to every Engine this instance creates.
   */
  private boolean focusAlpha;

  /**
   * Each source is removed after it is handled, so a second call returns an empty list. An
   * exception leaves the failing and later sources queued and drops earlier results.
   */
  private List<File> get(Context context) throws IOException {
    List<File> results = new ArrayList<>();
    Iterator<InputStreamProvider> iterator = mStreamProviders.iterator();
    while (iterator.hasNext()) {
      InputStreamProvider source = iterator.next();
      results.add(compress(context, source));
      iterator.remove();
    }
    return results;
  }

  private File compress(Context context, InputStreamProvider source) throws IOException {
    // Only single-image mode is used; it also supplies the target's extension from the source.
    Checker mode = Checker.SINGLE;
    // A target is always built, but a non-null mRenameListener replaces it with a path mapped from
    // the source path.
    File target = getImageCacheFile(context, mode.extSuffix(source));
    if (mRenameListener != null) {
      // The listener's result is taken as a path relative to the cache folder.
      target = getImageCustomFile(context, mRenameListener.rename(source.getPath()));
    }
    if (mCompressionPredicate != null) {
      boolean pathPass = mCompressionPredicate.apply(source.getPath());
      // Unless both checks pass, the source file itself is returned, so results can mix new
      // targets with original paths.
      return pathPass && mode.needCompress(mLeastCompressSize, source.getPath())
          ? new Engine(source, target, focusAlpha).compress()
          : new File(source.getPath());
    }
    return mode.needCompress(mLeastCompressSize, source.getPath())
        ? new Engine(source, target, focusAlpha).compress()
        : new File(source.getPath());
  }

  /**
   * The error is logged only when the Luban tag is loggable at ERROR level.
   */
  private static File getImageCacheDir(Context context, String dirName) {
    File externalCacheDir = context.getExternalCacheDir();
    if (externalCacheDir == null) {
      if (Log.isLoggable("Luban", Log.ERROR)) {
        Log.e("Luban", "default disk cache dir is null");
      }
      // Falls back to the app's own cache folder.
      externalCacheDir = context.getCacheDir();
    }

    // dirName is a folder inside the chosen cache dir, e.g. luban_disk_cache.
    File result = new File(externalCacheDir, dirName);
    // mkdirs also returns false when the directory already exists, hence the extra checks.
    if (!result.mkdirs() && (!result.exists() || !result.isDirectory())) {
      // File wasn't able to create a directory, or the result exists but not a directory
      return null;
    }
    return result;
  }

  private File getImageCacheDir(Context context) {
    // Every target built without a custom target dir lands in this one folder.
    return getImageCacheDir(context, "luban_disk_cache");
  }

  public static Builder with(Context context) {
    return new Builder(context);
  }

  /**
   * relativePath may name subfolders; none are created here, and the file itself is created by
   * whoever writes the target.
   */
  private File getImageCustomFile(Context context, String relativePath) {
    // The cache path is resolved once and reused for later files.
    if (TextUtils.isEmpty(mTargetDir)) {
      mTargetDir = getImageCacheDir(context).getAbsolutePath();
    }
    // E.g. dir /c/luban_disk_cache and name a.jpg give /c/luban_disk_cache/a.jpg.
    String filePath = mTargetDir + "/" + relativePath;
    return new File(filePath);
  }

  /**
   * Two calls in the same millisecond can draw the same random part and so name the same file.
   */
  private File getImageCacheFile(Context context, String extSuffix) {
    if (TextUtils.isEmpty(mTargetDir)) {
      mTargetDir = getImageCacheDir(context).getAbsolutePath();
    }
    // No separator is used, e.g. millis 1234 and random 56 give 123456.jpg. It falls back to .jpg
    // when the suffix is empty or null.
    String cacheBuilder = mTargetDir
        + "/"
        + System.currentTimeMillis()
        + ((int) (Math.random() * 1000))
        + (TextUtils.isEmpty(extSuffix) ? ".jpg" : extSuffix);
    return new File(cacheBuilder);
  }

  /**
   * Holds settings and sources until get turns them into a Luban; its default values pass through
   * the constructor unchanged.
   */
  public static class Builder {
    private Context context;
    private String mTargetDir;
    private OnRenameListener mRenameListener;
    private List<InputStreamProvider> mStreamProviders;
    private OnCompressListener mCompressListener;
    /**
     * The default threshold handed to Checker when none is set.
     */
    private int mLeastCompressSize = 100;
    private CompressionPredicate mCompressionPredicate;

    Builder(Context context) {
      this.context = context;
      mStreamProviders = new ArrayList<>();
    }

    /**
     * Each call makes a new Luban, but every one shares this builder's source list.
     */
    private Luban build() {
      return new Luban(this);
    }

    /**
     * Each call appends, and duplicates are kept. Every open() returns a new stream the caller
     * must close.
     */
    public Builder load(final String path) {
      // The path is captured as given; nothing is read until open is called.
      mStreamProviders.add(new InputStreamProvider() {
        @Override
        public String getPath() {
          return path;
        }

        @Override
        public InputStream open() throws IOException {
          return new FileInputStream(path);
        }
      });
      return this;
    }

    /**
     * Blocks until every source is handled, and stops at the first IOException, which reaches the
     * caller.
     */
    public List<File> get() throws IOException {
      return build().get(context);
    }
  }

  @Override
  public boolean handleMessage(Message msg) {
    // Without a listener the message is left to the Handler itself.
    if (mCompressListener == null) return false;
    // 0 carries the result File in obj, 1 signals start, 2 carries the Throwable in obj; any other
    // code is ignored.
    switch (msg.what) {
      case 0:
        mCompressListener.onSuccess((File) msg.obj);
        break;
      case 1:
        mCompressListener.onStart();
        break;
      case 2:
        mCompressListener.onError((Throwable) msg.obj);
        break;
    }
    // False lets the Handler's own handleMessage run after this callback.
    return false;
  }

  private Luban(Builder builder) {
    this.mTargetDir = builder.mTargetDir;
    this.mRenameListener = builder.mRenameListener;
    // The list is shared with the builder, not copied, so processing empties the builder's list
    // too.
    this.mStreamProviders = builder.mStreamProviders;
    this.mCompressListener = builder.mCompressListener;
    this.mLeastCompressSize = builder.mLeastCompressSize;
    this.mCompressionPredicate = builder.mCompressionPredicate;
    // Bound to the main looper, so callbacks run on the main thread.
    this.mHandler = new Handler(Looper.getMainLooper(), this);
  }
}
