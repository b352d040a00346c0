// Stand-in for Luban (top.zibin.luban, not served): names the compressed file after its source path.
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
