package bloom.bloomshaders;

/**
 * Stand-in for the outside single-file bloom post-process renderer, which no package registry
 * serves. Running only builds it and sets its two values; this stand-in keeps them and renders
 * nothing.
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
}
