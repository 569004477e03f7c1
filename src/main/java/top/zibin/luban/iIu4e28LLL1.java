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

public class iIu4e28LLL1 implements Handler.Callback {

  private String IL1Iii;
  private Lu4e281u4e281u4e28I I丨L;
  private List<Iu4e28L> iI丨LLL1;
  private Iu4e28iL Ilil;
  private Handler I丨iL;
  private int I1I;
  private ILil_2 l丨Li1LL;
  private boolean ILil;

  /**
   * Each source is removed after it is handled, so a second call returns an empty list. An
   * exception leaves the failing and later sources queued and drops earlier results.
   */
  private List<File> I1I(Context context) throws IOException {
    List<File> results = new ArrayList<>();
    Iterator<Iu4e28L> iterator = iI丨LLL1.iterator();
    while (iterator.hasNext()) {
      Iu4e28L source = iterator.next();
      results.add(ILil(context, source));
      iterator.remove();
    }
    return results;
  }

  private File ILil(Context context, Iu4e28L source) throws IOException {
    top.zibin.luban.IL1Iii_2 mode = top.zibin.luban.IL1Iii_2.SINGLE;
    // A target is always built, but a non-null I丨L replaces it with a path mapped from the source
    // path.
    File target = l丨Li1LL(context, mode.IL1Iii(source));
    if (I丨L != null) {
      target = iI丨LLL1(context, I丨L.IL1Iii(source.getPath()));
    }
    if (l丨Li1LL != null) {
      boolean pathPass = l丨Li1LL.IL1Iii(source.getPath());
      // Unless both checks pass, the source file itself is returned, so results can mix new
      // targets with original paths.
      return pathPass && mode.l丨Li1LL(I1I, source.getPath())
          ? new I1I(source, target, ILil).IL1Iii()
          : new File(source.getPath());
    }
    return mode.l丨Li1LL(I1I, source.getPath())
        ? new I1I(source, target, ILil).IL1Iii()
        : new File(source.getPath());
  }

  private static File Ilil(Context context, String dirName) {
    File externalCacheDir = context.getExternalCacheDir();
    if (externalCacheDir == null) {
      if (Log.isLoggable("Luban", Log.ERROR)) {
        Log.e("Luban", "default disk cache dir is null");
      }
      // Falls back to the app's own cache folder.
      externalCacheDir = context.getCacheDir();
    }

    File result = new File(externalCacheDir, dirName);
    // mkdirs also returns false when the directory already exists, hence the extra checks.
    if (!result.mkdirs() && (!result.exists() || !result.isDirectory())) {
      // File wasn't able to create a directory, or the result exists but not a directory
      return null;
    }
    return result;
  }

  private File I丨L(Context context) {
    return Ilil(context, "luban_disk_cache");
  }

  public static IL1Iii_2 I丨iL(Context context) {
    return new IL1Iii_2(context);
  }

  private File iI丨LLL1(Context context, String relativePath) {
    // The cache path is resolved once and reused for later files.
    if (TextUtils.isEmpty(IL1Iii)) {
      IL1Iii = I丨L(context).getAbsolutePath();
    }
    String filePath = IL1Iii + "/" + relativePath;
    return new File(filePath);
  }

  private File l丨Li1LL(Context context, String extSuffix) {
    if (TextUtils.isEmpty(IL1Iii)) {
      IL1Iii = I丨L(context).getAbsolutePath();
    }
    // No separator is used, e.g. millis 1234 and random 56 give 123456.jpg. It falls back to .jpg
    // when the suffix is empty or null.
    String cacheBuilder = IL1Iii
        + "/"
        + System.currentTimeMillis()
        + ((int) (Math.random() * 1000))
        + (TextUtils.isEmpty(extSuffix) ? ".jpg" : extSuffix);
    return new File(cacheBuilder);
  }

  public static class IL1Iii_2 {
    private Context IL1Iii;
    private String ILil;
    private Lu4e281u4e281u4e28I I丨L;
    private List<Iu4e28L> iI丨LLL1;
    private Iu4e28iL Ilil;
    private int I1I = 100;
    private ILil_2 l丨Li1LL;

    IL1Iii_2(Context context) {
      this.IL1Iii = context;
      iI丨LLL1 = new ArrayList<>();
    }

    private iIu4e28LLL1 iI丨LLL1() {
      return new iIu4e28LLL1(this);
    }

    /**
     * Each call appends, and duplicates are kept. Every open() returns a new stream the caller
     * must close.
     */
    public IL1Iii_2 L丨1丨1丨I(final String path) {
      iI丨LLL1.add(new Iu4e28L() {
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

    public List<File> I丨iL() throws IOException {
      return iI丨LLL1().I1I(IL1Iii);
    }
  }

  @Override
  public boolean handleMessage(Message msg) {
    if (Ilil == null) return false;
    switch (msg.what) {
      case 0:
        Ilil.IL1Iii((File) msg.obj);
        break;
      case 1:
        Ilil.onStart();
        break;
      case 2:
        Ilil.onError((Throwable) msg.obj);
        break;
    }
    return false;
  }

  private iIu4e28LLL1(IL1Iii_2 builder) {
    this.IL1Iii = builder.ILil;
    this.I丨L = builder.I丨L;
    // The list is shared with the builder, not copied, so processing empties the builder's list
    // too.
    this.iI丨LLL1 = builder.iI丨LLL1;
    this.Ilil = builder.Ilil;
    this.I1I = builder.I1I;
    this.l丨Li1LL = builder.l丨Li1LL;
    // Bound to the main looper, so callbacks run on the main thread.
    this.I丨iL = new Handler(Looper.getMainLooper(), this);
  }
}
