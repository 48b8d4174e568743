// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.List;

public class RequestBody {
    public List<RequestPart> parts;
}
