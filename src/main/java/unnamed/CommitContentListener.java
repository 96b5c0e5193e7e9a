package unnamed;

import android.os.Bundle;

/**
 * 提交内容时的回调接口
 */
public interface CommitContentListener {
    /**
     * 当用户提交指定的 inputContentInfo 时会调用该回调
     *
     * @param inputContentInfo 内容信息
     * @param flags 可接受的额外标识
     * @param opts 额外参数
     * @return @true: 成功，否则返回 @false
     */
    boolean onCommitContent(ContentInfo inputContentInfo, int flags, Bundle opts);
}
