/*
 * Immutable value describing one request: a name, URL, path, destination, integer priority and
 * Policy. The constructor null-checks every reference argument, and the getters implement
 * FileStore.Request. equals and hashCode are built from the same six fields, so they stay
 * consistent. toString joins the fields with label text from ConfigurationProcessor.decodeText.
 */
package app.model5;

import app.codec.StringCodec;
import app.core.ConfigurationProcessor;
import app.policy.Policy;

public final class RequestConfig extends FileStore.Request
{

    /**
     * Checks run in parameter order: name, url, path, destination, policy. The first null throws
     * NullPointerException with a message from StringCodec.decodeText. priority accepts any int,
     * including zero or negative values.
     */
    public RequestConfig(String s, String s1, String s2, String s3, int i, Policy policy1)
    {
        if(s == null)
                throw new NullPointerException(
                                            StringCodec.decodeText(2, ""));
        name = s;
        if(s1 == null)
            throw new NullPointerException(

                    StringCodec.decodeText(4, "")
            );
        url = s1;
        if(s2 == null)
            throw new NullPointerException(

                    StringCodec.decodeText(1, "")
            );
        path = s2;
        if(s3 == null)
            throw new NullPointerException(
                                                StringCodec.decodeText(2, ""));
        destination = s3;
        priority = i;
        if(policy1 == null)
            throw new NullPointerException(
                                                StringCodec.decodeText(1, ""));
        policy = policy1;
    }

    @Override
    public final String getName()
    {
        return name;
    }

    @Override
    public final int getPriority()
    {
        return priority;
    }

    @Override
    public final Policy getPolicy()
    {
        return policy;
    }

    @Override
    public final String getDestination()
    {
        return destination;
    }

    @Override
    public final String getUrl()
    {
        return url;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        // Compares through the FileStore.Request getters, so any implementation with equal name,
        // url, path, destination, priority and policy is equal. The policy comparison relies on
        // Policy's own equals.
        if(obj instanceof FileStore.Request)
        {
            FileStore.Request request1 = (FileStore.Request)obj;
            if(name.equals(request1.getName())
               && url.equals(request1.getUrl())
               && path.equals(request1.getPath())
               && destination.equals(request1.getDestination())
               && priority == request1.getPriority()
               && policy.equals(request1.getPolicy()))
                return true;
            else
                return false;
        } else
        {
            return false;
        }
    }

    @Override
    public final String getPath()
    {
        return path;
    }


    @Override
    public final int hashCode()
    {
        int i = name.hashCode();
        int j = url.hashCode();
        int k = path.hashCode();
        int l = destination.hashCode();
        int i1 = priority;
        int j1 = policy.hashCode();
        // Mixes the six hashes in the same order equals checks them, XORing each into the result
        // and multiplying by 1000003. With all six inputs zero, the result is 1000003 to the sixth
        // power, wrapped to 32 bits.
        return (((((i ^ 0xf4243) * 1000003 ^ j) * 1000003 ^ k) * 1000003 ^ l) * 1000003 ^ i1) * 1000003 ^ j1;
    }

    @Override
    public final String toString()
    {
        // Each label precedes its field in declaration order, and the final empty append leaves
        // the result ending with the policy's own toString.
        return new StringBuilder().append(
                        ConfigurationProcessor.decodeText(46, 4, "")
                ).append(
                        name
                ).append(
                        ConfigurationProcessor.decodeText(54, 5, "")
                ).append(
                        url
                ).append(
                        ConfigurationProcessor.decodeText(36, 3, "")
                ).append(
                        path
                ).append(
                        ConfigurationProcessor.decodeText(21, 2, "")
                ).append(
                        destination
                ).append(
                        ConfigurationProcessor.decodeText(15, 2, "")
                ).append(
                        priority
                ).append(
                        ConfigurationProcessor.decodeText(89, 4, "")
                ).append(
                        policy
                ).append(
                        "").toString();
    }

    public final String name;
    public final String url;
    public final String path;
    public final String destination;
    public final int priority;
    public final Policy policy;
}
