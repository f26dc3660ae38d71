// Stand-in for the Fc SDK's sync record extractors (not served): each one names the record kind it reads out of the
// frames of a sync.
package extractor;

public abstract class RecordExtractor {
}
