package bloom.bloomshaders;

/**
 * Stand-in for the outside single-file bloom post-process renderer, which no package registry
 * serves. Running builds it, sets its two values and disposes it; this stand-in keeps the values,
 * renders nothing and holds nothing to release.
 */
public class Bloom {
	float intensity;
	float treshold;
	public void setBloomIntesity(float intensity) {
		this.intensity=intensity;
	}
	public void setTreshold(float treshold) {
		this.treshold=treshold;
	}
	public void dispose() {
	}
}
