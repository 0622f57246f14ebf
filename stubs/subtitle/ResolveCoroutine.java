// Stand-in for media3's package-private SubtitleTranscodingTrackOutput under an obfuscated name: only
// the fields crypto.keyhandler.SampleWriter reads (the current format, the sample buffer and the
// output the transcoded cue samples go to).
package subtitle;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

public final class ResolveCoroutine {
    public final TrackOutput output;
    public final ParsableByteArray buffer = new ParsableByteArray();
    public Format format;

    public ResolveCoroutine(TrackOutput output) {
        this.output = output;
    }
}
