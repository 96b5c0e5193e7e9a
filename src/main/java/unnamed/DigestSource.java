package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

/**
 * 可按区间更新消息摘要的数据源
 */
public interface DigestSource {

    /**
     * 获取数据长度
     */
    long length();

    /**
     * 从指定的位置读取数据来更新 MessageDigest
     *
     * @param digests 要更新的消息摘要
     * @param offset 读取的起始位置
     * @param size 要读取的数据长度
     */
    void update(MessageDigest[] digests, long offset, int size) throws IOException;
}
