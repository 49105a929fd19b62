/*
 * Prints this package's manifest Implementation-Version, or null when none is recorded.
 */
package air.com.zy.diezhiipzhengshi;

//返回写在apk里的版本号
public class GetVersionCode {
	
	public static void main(String[] args){
		System.out.println(GetVersionCode.class.getPackage().getImplementationVersion());
	}
}
