// Stand-in for the transport Transformer<Report, byte[]>.
package encoders;

public interface ByteTransformer {
    Object apply(Object report);
}
