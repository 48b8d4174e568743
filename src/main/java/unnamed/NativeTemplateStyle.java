package unnamed;

// Colours and fonts for an HDMXTemplateView (as in Google's native-ad templates). The player sets
// none, so the template keeps its own look.
public class NativeTemplateStyle {
}
