/*
 * Starts the Spring Boot application; all three scans are widened to nc, since by default each
 * covers only nc.security, the package of this class.
 */
package nc.security;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

@SpringBootApplication(scanBasePackages = "nc")
@EntityScan("nc")
@EnableJpaRepositories("nc")
public class SecurityApplication {

  public static void main(String[] args) {
    SpringApplication.run(SecurityApplication.class, args);
  }
}
